package og

/** A row's click callback as the paid-zone sections hand it on: the served Kotlin function type. */
typealias k_2 = Function1<*, Unit>
