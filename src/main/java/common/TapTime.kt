package common

/** When a text item was last tapped: the start of its double-tap window. */
var lastShownTime: Long = 0L
