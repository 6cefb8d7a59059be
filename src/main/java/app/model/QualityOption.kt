package app.model

/** One audio-quality choice of the settings screen: its id, title, the line under it and the value shown once chosen. */
class QualityOption(val id: Int, val title: String, val subtitle: String, val value: String)
