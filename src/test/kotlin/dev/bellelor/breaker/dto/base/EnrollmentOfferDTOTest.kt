/*
 * Checks that Gson reads the /offer.json resource into EnrollmentOfferDTO through every Items
 * wrapper, down to schedules, rooms and prerequisites, and that an absent numeric key reads as
 * zero.
 */
package dev.bellelor.breaker.dto.base

import com.google.gson.Gson
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class EnrollmentOfferDTOTest {

    /**
     * The !! makes a missing resource fail each test at construction rather than later.
     */
    private val offer = Gson().fromJson(
        javaClass.getResource("/offer.json")!!.readText(),
        EnrollmentOfferDTO::class.java
    )

    @Test
    fun `reads every nested level of the payload`() {
        val item = offer.enrollmentClasses.items[0]
        val detail = item.classGroup.classes.items[0]
        val allocations = detail.allocations.items
        assertEquals(3, item.waitlistPosition)
        assertEquals("Ana Souza", detail.professors.items[0].person.name)
        assertEquals("08:00", allocations[0].schedule.start)
        assertEquals("09:40", allocations[0].schedule.end)
        assertEquals("204", allocations[0].physicalSpace?.number)
        // The second allocation in the fixture has no room, so physicalSpace is null.
        assertNull(allocations[1].physicalSpace)
        assertEquals("MAT100", offer.prerequisites.items[0].code)
    }

    @Test
    fun `a key absent from the payload reads as zero`() {
        // The second item omits the key, so the Int field keeps the JVM default 0.
        assertEquals(0, offer.enrollmentClasses.items[1].waitlistPosition)
    }
}
