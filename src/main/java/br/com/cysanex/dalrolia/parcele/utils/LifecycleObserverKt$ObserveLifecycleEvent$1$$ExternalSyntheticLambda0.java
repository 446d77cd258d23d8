/*
 * Adapts a Compose MutableState to the lifecycle observer interface. Each lifecycle event received
 * is passed, with the captured state and the owner, to LifecycleEventEffect$1.onLifecycleEvent.
 */
package br.com.cysanex.dalrolia.parcele.utils;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dalrolia.LifecycleEventEffect$1;

public final class LifecycleObserverKt$ObserveLifecycleEvent$1$$ExternalSyntheticLambda0 implements LifecycleEventObserver {
    /**
     * The state captured at construction, handed on unchanged with every event.
     */
    public final MutableState f$0;

    public LifecycleObserverKt$ObserveLifecycleEvent$1$$ExternalSyntheticLambda0(MutableState state) {
        this.f$0 = state;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        LifecycleEventEffect$1.onLifecycleEvent(this.f$0, lifecycleOwner, event);
    }
}
