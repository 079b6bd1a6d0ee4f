package app.othersapps

/** The publisher account whose other apps the cross-promotion shows. */
enum class OtherAppsGroup : java.io.Serializable {
    APPWEST,
    NEGRONI
}
