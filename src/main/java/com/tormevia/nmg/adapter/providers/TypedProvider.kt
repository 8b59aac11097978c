package com.tormevia.nmg.adapter.providers

import com.chad.library.adapter.base.provider.BaseItemProvider
import java.lang.reflect.ParameterizedType

abstract class TypedProvider<T> : BaseItemProvider<T>() {

    // View type derived from the concrete subclass's first type argument
    final override val itemViewType: Int
        get() = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0].hashCode()

}
