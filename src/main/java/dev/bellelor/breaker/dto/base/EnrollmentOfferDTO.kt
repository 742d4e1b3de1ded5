/*
 * Describes one enrollment offer as it arrives in JSON, with Gson mapping each Portuguese key onto
 * an English-named Kotlin property through SerializedName. The nested classes follow the payload's
 * nesting: an offer holds its class entries, each entry one class group, each group its classes,
 * and each class its professors and its time-and-room allocations, with the curricular activity
 * and prerequisites alongside. Gson fills fields by reflection rather than through the
 * constructor, so Kotlin's non-null types here are not checked while parsing.
 */
package dev.bellelor.breaker.dto.base

import com.google.gson.annotations.SerializedName
import dev.bellelor.breaker.dto.aggregators.Items
import dev.bellelor.breaker.model.Person

/**
 * A property can be renamed without changing the JSON it reads, because only the SerializedName
 * key is matched against the payload.
 */
data class EnrollmentOfferDTO(
    @SerializedName("id") val id: Long,
    @SerializedName("obrigatoria") val required: Boolean,
    @SerializedName("periodoGrade") val gradePeriod: Int,
    @SerializedName("equivalente") val equivalent: Boolean,
    @SerializedName("dependente") val dependent: Boolean,
    @SerializedName("dependentePeriodoPosterior") val dependentNextPeriod: Boolean,
    @SerializedName("turmasMatricula") val enrollmentClasses: Items<EnrollmentClassItem>,
    @SerializedName("atividadeCurricular") val curricularActivity: CurricularActivityDetail,
    @SerializedName("preRequisitos") val prerequisites: Items<Prerequisite>
) {
    /**
     * One selectable class entry within the offer. Its vacancy, proposal and waitlist counts are
     * plain Ints, so a key missing from the JSON leaves the value at 0 instead of failing the
     * parse.
     */
    data class EnrollmentClassItem(
        @SerializedName("id") val id: Long,
        @SerializedName("preferencialCurso") val coursePreferential: Boolean,
        @SerializedName("sugestao") val suggestion: Boolean,
        @SerializedName("ead") val distanceLearning: Boolean,
        @SerializedName("matriculaConfirmada") val enrollmentConfirmed: Boolean,
        @SerializedName("propostaSalva") val proposalSaved: Boolean,
        @SerializedName("permiteMatriculaOutraClasse") val allowsOtherClassEnrollment: Boolean,
        @SerializedName("vagas") val vacancies: Int,
        @SerializedName("qtdPropostas") val proposalsCount: Int,
        @SerializedName("compartilhaVagas") val sharesVacancies: Boolean,
        @SerializedName("participaFilaEspera") val waitlistParticipant: Boolean,
        @SerializedName("posicaoFilaEspera") val waitlistPosition: Int,
        @SerializedName("qtdeAlunosFilaEspera") val waitlistStudentsCount: Int,
        @SerializedName("turma") val classGroup: ClassGroup
    )

    /**
     * Pairs a group description with its classes, so each group can hold several classes.
     */
    data class ClassGroup(
        @SerializedName("id") val id: Long,
        @SerializedName("descricao") val description: String,
        @SerializedName("classes") val classes: Items<ClassDetail>
    )

    /**
     * Each class carries the full curricular activity, while the offer itself uses the shorter
     * CurricularActivityDetail. Both types read the same keys for the fields they share.
     */
    data class ClassDetail(
        @SerializedName("id") val id: Long,
        @SerializedName("descricao") val description: String,
        @SerializedName("tipo") val type: String,
        @SerializedName("alocacaoFixa") val fixedAllocation: Boolean,
        @SerializedName("turno") val shift: String,
        @SerializedName("numeroAlunos") val studentCount: Int,
        @SerializedName("numeroAulas") val lessonCount: Int,
        @SerializedName("professores") val professors: Items<ProfessorItem>,
        @SerializedName("atividadeCurricular") val curricularActivity: CurricularActivityFull,
        @SerializedName("alocacoes") val allocations: Items<Allocation>
    )

    data class ProfessorItem(
        @SerializedName("id") val id: Long,
        @SerializedName("pessoa") val person: Person
    )

    /**
     * The physical space is the only nullable field of an allocation, so an allocation can have a
     * schedule with no room.
     */
    data class Allocation(
        @SerializedName("id") val id: Long,
        @SerializedName("horario") val schedule: Schedule,
        @SerializedName("espacoFisico") val physicalSpace: PhysicalSpace?
    )

    /**
     * The start and end times are kept as the strings sent, so they need parsing before any time
     * arithmetic. The day value is kept as the raw Int from the payload.
     */
    data class Schedule(
        @SerializedName("id") val id: Long,
        @SerializedName("dia") val day: Int,
        @SerializedName("inicio") val start: String,
        @SerializedName("fim") val end: String
    )

    data class PhysicalSpace(
        @SerializedName("id") val id: Long,
        @SerializedName("tipo") val type: String,
        @SerializedName("pavilhao") val pavilion: String,
        @SerializedName("numero") val number: String
    )

    /**
     * Syllabus and bibliography are nullable here. Prerequisite reads the same "ementa" key but
     * declares it non-null.
     */
    data class CurricularActivityFull(
        @SerializedName("id") val id: Long,
        @SerializedName("codigo") val code: String,
        @SerializedName("nome") val name: String,
        @SerializedName("nomeResumido") val shortName: String,
        @SerializedName("ementa") val syllabus: String?,
        @SerializedName("bibliografia") val bibliography: String?,
        @SerializedName("cargaHoraria") val workload: Int,
        @SerializedName("creditos") val credits: Int,
        @SerializedName("tipoResultado") val resultType: Int,
        @SerializedName("tipoAvaliacao") val evaluationType: Int
    )

    data class CurricularActivityDetail(
        @SerializedName("id") val id: Long,
        @SerializedName("codigo") val code: String,
        @SerializedName("nome") val name: String,
        @SerializedName("cargaHoraria") val workload: Int,
        @SerializedName("creditos") val credits: Int,
        @SerializedName("tipoAvaliacao") val evaluationType: Int
    )

    data class Prerequisite(
        @SerializedName("id") val id: Long,
        @SerializedName("codigo") val code: String,
        @SerializedName("nome") val name: String,
        @SerializedName("ementa") val syllabus: String
    )
}
