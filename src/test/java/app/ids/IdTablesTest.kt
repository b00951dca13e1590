/*
 * Calls every no-argument int getter of the id tables by reflection, then checks the getter counts
 * and that no value repeats within each group of tables.
 */
package app.ids

import org.junit.Assert.assertEquals
import org.junit.Test

class IdTablesTest {
    /**
     * declaredMethods leaves out inherited methods, and only methods with no parameters that
     * return primitive int are invoked.
     */
    private fun values(vararg tables: Any) = tables.flatMap { t ->
        t.javaClass.declaredMethods.filter { it.parameterCount == 0 && it.returnType == Int::class.javaPrimitiveType }
            .map { it.invoke(t) as Int }
    }

    @Test
    fun noTwoGettersShareAnId() {
        val ordinal = values(IdTableOne(), IdTableTwo(), IdTableThree(), IdTableFour(), IdTableFive(), IdTableSix(), IdTableSeven())
        // 364 and 307 are the getter counts, so adding or removing a getter changes these numbers.
        assertEquals(364, ordinal.size)
        assertEquals(ordinal.size, ordinal.toSet().size)
        val short = values(IdTableOne2(), IdTableTwo2(), IdTableThree2(), IdTableFour2(), IdTableFive2(), IdTableSix2())
        assertEquals(307, short.size)
        assertEquals(short.size, short.toSet().size)
    }
}
