// Stand-in for the entry object of an attribution/identity SDK that the splash hands the Adjust id to.
// The SDK is known here only by these renamed names and can't be had; nothing leaves the device.
package instance

object TabOverview
