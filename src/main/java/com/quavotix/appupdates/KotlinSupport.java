package com.quavotix.appupdates;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Kotlin runtime calls under the names the installed-apps task uses. */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Starts block as a coroutine in scope; the context and flags arguments are Kotlin's defaults. */
    public static void launch(CoroutineScope scope, Object context, Runnable block, int defaults) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            block.run();
            return Unit.INSTANCE;
        });
    }
}
