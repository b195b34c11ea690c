/*
 * Serializable holder of three values, with checks for which of them are null; serializing it
 * works only when its values are serializable too.
 */
package com.elvivex.partner.utils

import java.io.Serializable

class Trifecta<F, S, T>(val first: F, val second: S, val third: T) : Serializable {

    fun allExist(): Boolean = first != null && second != null && third != null

    fun firstNull(): Boolean = first == null

    fun secondNull(): Boolean = second == null

    fun thirdNull(): Boolean = third == null

    companion object {
        fun <A, B, C> create(a: A, b: B, c: C): Trifecta<A, B, C> {
            return Trifecta(a, b, c)
        }
    }
}
