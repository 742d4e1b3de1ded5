package dev.bellelor.breaker.dto.aggregators

import com.google.gson.annotations.SerializedName

/**
 * The payload wraps each list in an object, {"items": [...]}.
 */
data class Items<T>(
    @SerializedName("items") val items: List<T>
)
