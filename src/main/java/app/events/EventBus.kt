/*
 * Process-wide singleton bus that sends posted events to current subscribers of publishSubject.
 */
package app.events

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

object EventBus{
    val publishSubject = PublishSubject.create<Any>()
    val behaviorSubject : BehaviorSubject<Any> = BehaviorSubject.create()

    /**
     * Emits on publishSubject only, so subscribers added after this call never receive this event.
     */
    fun post(event: Any){
        publishSubject.onNext(event)
    }
}
