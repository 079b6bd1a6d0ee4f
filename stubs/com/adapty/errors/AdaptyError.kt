// Stand-in for the Adapty SDK's error type (no registry serves the SDK here).
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)
