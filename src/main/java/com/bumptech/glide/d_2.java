package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * R8 merged into this package the Compose helpers that wrap lambdas and state: i =
 * composableLambdaInstance (a lambda held in a static), h = rememberComposableLambda (a lambda
 * built during composition), G = mutableStateOf. A block that is already a composable lambda (a Kotlin
 * composable lambda handed over by source code) is that lambda: wrapping it again would call it as a
 * two-argument function whatever its arity.
 */
public final class d_2 {
    private d_2() {
    }

    public static ComposableLambda i(int key, Object block, boolean tracked) {
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda h(Composer composer, int key, Object block) {
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static MutableState G(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
