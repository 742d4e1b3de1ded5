/*
 * Maps a payload person whose "nome" key fills name.
 */
package dev.bellelor.breaker.model

import com.google.gson.annotations.SerializedName

data class Person(
    @SerializedName("id") val id: Long,
    @SerializedName("nome") val name: String
)
