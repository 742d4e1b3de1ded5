/*
 * Reads an enrollment offer from the JSON file named by the first argument and prints a summary.
 * It prints the activity code and name first. Then each class group follows with its vacancies and
 * waitlist position. Last comes one line per allocation with day, times, room and professors.
 */
package dev.bellelor.breaker

import com.google.gson.Gson
import dev.bellelor.breaker.dto.base.EnrollmentOfferDTO
import java.io.File

fun main(args: Array<String>) {
    // A missing first argument throws before any file is read.
    val offer = Gson().fromJson(File(args[0]).readText(), EnrollmentOfferDTO::class.java)
    println("${offer.curricularActivity.code} ${offer.curricularActivity.name}")
    for (item in offer.enrollmentClasses.items) {
        println("${item.classGroup.description}: ${item.vacancies} vacancies, waitlist position ${item.waitlistPosition}")
        for (detail in item.classGroup.classes.items) {
            val professors = detail.professors.items.joinToString { it.person.name }
            for (allocation in detail.allocations.items) {
                // An allocation without a physical space prints "no room" instead.
                val space = allocation.physicalSpace?.let { "${it.pavilion} ${it.number}" } ?: "no room"
                val schedule = allocation.schedule
                println("  day ${schedule.day} ${schedule.start}-${schedule.end}, $space, $professors")
            }
        }
    }
}
