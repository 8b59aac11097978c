package logging

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.b2_2
import androidx.compose.runtime.internal.ComposableLambda

/**
 * R8-outlined helpers, each one piece of code that the compiler inlines in many places. The
 * Compose ones are the steps of a layout node as compiled code spells them out: the
 * composite-key-hash update, running the node's modifier materializer and opening its content
 * group, and closing the groups and the node (true closes the node, false a replaceable group).
 * The others are the hash, concat and arithmetic steps of generated data-class and view code.
 */
object LogFormatter {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        updateCompositeKeyHash(hash, composer, value, setter)

    /** Runs the node's materializer with [changed] and opens its content group [key]. */
    @JvmStatic
    fun applyMaterializer(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int) {
        val skippable = if (updater is b2_2) SkippableUpdater<Any?>(updater.composer) else updater
        if (materializer is ComposableLambda) {
            materializer.invoke(skippable, composer, changed)
        } else {
            @Suppress("UNCHECKED_CAST")
            (materializer as Function3<Any, Composer, Int, Unit>).invoke(skippable, composer, changed)
        }
        composer.startReplaceableGroup(key)
    }

    /** Runs a layout node's modifier materializer with [changed], as compiled Kotlin calls it. */
    @JvmStatic
    fun materialize(materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, changed: Int) {
        val skippable = if (updater is b2_2) SkippableUpdater<Any?>(updater.composer) else updater
        if (materializer is ComposableLambda) {
            materializer.invoke(skippable, composer, changed)
        } else {
            @Suppress("UNCHECKED_CAST")
            (materializer as Function3<Any?, Composer, Int, Unit>).invoke(skippable, composer, changed)
        }
    }

    @JvmStatic
    fun materializeContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int) =
        applyMaterializer(changed, materializer, updater, composer, key)

    @JvmStatic
    fun materializeModifier(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int) =
        applyMaterializer(changed, materializer, updater, composer, key)

    @JvmStatic
    fun invokeSkippableUpdate(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int) =
        applyMaterializer(changed, materializer, updater, composer, key)

    @JvmStatic
    fun startContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int) =
        applyMaterializer(changed, materializer, updater, composer, key)

    /** Closes, in order, one group per flag: true the node, false a replaceable group. */
    @JvmStatic
    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (node in booleanArrayOf(first, second, third, fourth)) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endNodeGroups(composer, first, second, third, fourth)

    @JvmStatic
    fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endNodeGroups(composer, first, second, third, fourth)

    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endNodeGroups(composer, first, second, third, fourth)

    /** Runs a layout's content lambda with [changed], then closes its content group and node. */
    @JvmStatic
    fun invokeContentAndClose(changed: Int, content: Function2<*, *, *>, composer: Composer, first: Boolean, second: Boolean) {
        if (content is ComposableLambda) {
            content.invoke(composer, changed)
        } else {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
        }
        for (node in booleanArrayOf(first, second)) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    /** Closes the open replaceable group, opens [key] and reads its next remembered value. */
    @JvmStatic
    fun nextRememberedValue(composer: Composer, node: Boolean, key: Int): Any? {
        if (node) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** One step of a generated hashCode: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun hashStep(value: Any?, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun hashStep(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun appendValueAndClose(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String = appendValueAndClose(builder, value, suffix)

    @JvmStatic
    fun join(prefix: String, value: Int): String = prefix + value

    @JvmStatic
    fun newBuilder(a: String, b: Int, c: String, d: Int, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    /** (a - b) * c + d: a linear interpolation as its callers fold it. */
    @JvmStatic
    fun blend(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d
}
