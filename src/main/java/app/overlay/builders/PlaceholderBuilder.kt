/*
 * Declares a ViewBuilder subtype with no members that passes a null context.
 */
package app.overlay.builders

import base.ViewBuilder

class PlaceholderBuilder protected constructor() : ViewBuilder<PlaceholderBuilder>(null)
