/*
 * Checks that EnrollmentProposal compares and hashes by its whole nested content, using proposals
 * that differ only in one schedule's end time.
 */
package dev.bellelor.breaker.model.enrollment

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class EnrollmentProposalTest {

    /**
     * Every call builds identical content except the schedule end, so any inequality comes from
     * that one field.
     */
    private fun proposal(end: String) = EnrollmentProposal(
        "p1", true, false,
        EnrollmentProposal.ClassGroup(
            100,
            listOf(
                EnrollmentProposal.ClassDetail(
                    1000, "Theory", "T", true,
                    EnrollmentProposal.CurricularActivityFull(7, "MAT101", "Calculus I", "Calc I", null, 60),
                    listOf(EnrollmentProposal.Allocation(1, EnrollmentProposal.Schedule(21, 2, "08:00", end)))
                )
            )
        )
    )

    @Test
    fun `proposals with the same nested content are one in a set`() {
        assertEquals(proposal("09:40"), proposal("09:40"))
        assertEquals(proposal("09:40").hashCode(), proposal("09:40").hashCode())
        // Equal values with equal hash codes collapse to one set element.
        assertEquals(1, setOf(proposal("09:40"), proposal("09:40")).size)
    }

    @Test
    fun `a different schedule end deep inside keeps them apart`() {
        // Only the end differs here, "09:40" against "10:00", yet the set keeps both.
        assertEquals(2, setOf(proposal("09:40"), proposal("10:00")).size)
    }
}
