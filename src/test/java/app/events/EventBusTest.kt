/*
 * Checks that EventBus.post reaches only the current publishSubject subscribers: a subscriber
 * added after the post gets nothing, and behaviorSubject, which would replay to late subscribers,
 * receives nothing at all.
 */
package app.events

import org.junit.Test

class EventBusTest {
    @Test
    fun postReachesOnlyCurrentPublishSubscribers() {
        val early = EventBus.publishSubject.test()
        val behaviour = EventBus.behaviorSubject.test()
        EventBus.post(AuthEvent.LoginEvent(true))
        val late = EventBus.publishSubject.test()
        early.assertValue(AuthEvent.LoginEvent(true))
        late.assertNoValues()
        behaviour.assertNoValues()
    }
}
