package androidx.compose.foundation.lazy

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * R8's holder of the LazyListScope calls compiled code makes with composable lambdas built by
 * hand: b = item(content), the content run with the current composer.
 */
object c_2 {
    @JvmStatic
    fun b(scope: LazyListScope, content: ComposableLambda) {
        scope.item { content.invoke(this, currentComposer, 0) }
    }
}

/** LazyListScope.items with its item content as compiled-form Kotlin builds it, a composable lambda. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) {
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
}

/** LazyListScope.item with its content as compiled-form Kotlin builds it, a composable lambda. */
fun LazyListScope.item(content: ComposableLambda) {
    item { content.invoke(this, currentComposer, 0) }
}
