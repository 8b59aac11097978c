package listeners

/** A listener a web block of an article can be given (DetailWebview's getListener/setListener). */
interface WebDetailListener
