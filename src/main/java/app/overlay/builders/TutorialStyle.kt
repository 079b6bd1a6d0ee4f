/*
 * Lists the two tutorial styles; TutorialBuilder starts on BASIC.
 */
package app.overlay.builders

enum class TutorialStyle {
    BASIC,
    STORY
}
