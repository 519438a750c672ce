/*
 * A single-method fun interface, so a Kotlin lambda can stand wherever a ClickHandler is wanted.
 */
package app.click

/** A deferred action that ActionClickListener's kind 0 runs on click. */
fun interface ClickHandler {
    fun execute()
}
