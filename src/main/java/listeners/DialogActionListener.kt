package listeners

/** The action button of a dialog was pressed. */
abstract class DialogActionListener {
    abstract fun onAction()
}
