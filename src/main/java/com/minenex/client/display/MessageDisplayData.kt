/*
 * Wraps one message string as DisplayData, with hand-written equals, hashCode and toString.
 */
package com.minenex.client.display

class MessageDisplayData(val message: String) : DisplayData() {
    /**
     * This holds the same value in every instance, so in practice only message tells two instances
     * apart in equals and hashCode.
     */
    private val id: String = ""
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageDisplayData) return false

        if (id != other.id) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageDisplayData(id=$id, message=$message)"
    }

}
