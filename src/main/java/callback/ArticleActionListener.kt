package callback

/** A pagination button's action, under the name the trial lists' pagination gives it. */
typealias ArticleActionListener = () -> Unit
