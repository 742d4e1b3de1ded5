package dev.bellelor.breaker.model.enrollment

/**
 * Equality and hashing compare every field, including the nested class lists, so two proposals
 * with identical content count as duplicates in sets and maps.
 */
data class EnrollmentProposal(
    val id: String,
    val allowsOtherClassEnrollment: Boolean,
    val waitlistParticipant: Boolean,
    val classGroup: ClassGroup
) {

    /**
     * Um grupo de classes
     *
     * @param classes classes daquele grupo
     */
    data class ClassGroup(
        val id: Long,
        val classes: List<ClassDetail>
    )

    /**
     * A Classe em si, já salvando a disciplina inteira
     *
     * @param activity Classe completa da disciplina que contem esta classe
     * @param allocations Alocações desta classe.
     */
    data class ClassDetail(
        val id: Long,
        val description: String,
        val type: String,
        val fixedAllocation: Boolean,
        val activity: CurricularActivityFull,
        val allocations: List<Allocation>
    )

    /**
     * The syllabus is nullable, so readers must handle its absence.
     */
    data class CurricularActivityFull(
        val id: Long,
        val code: String,
        val name: String,
        val shortName: String,
        val syllabus: String?,
        val workload: Int
    )

    data class Allocation(
        val id: Long,
        val schedule: Schedule
    )

    /**
     * Start and end are kept as text, so ordering or durations need parsing first.
     */
    data class Schedule(
        val id: Long,
        val day: Int,
        val start: String,
        val end: String
    )
}
