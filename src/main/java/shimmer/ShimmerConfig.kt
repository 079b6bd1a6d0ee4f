package shimmer

/** The drawable a shimmer is built on (app.ui.extensions.createShimmerDrawable). */
typealias ShimmerConfig = com.facebook.shimmer.ShimmerDrawable
