/*
 * Lists build environments, each with a name and a short initial, and derives feature switches for
 * each environment.
 */
package com.elvivex.partner.types

enum class TElvivexEnv(var env: String, var initial: String) {
    UNKNOWN("", "-"),
    PROD("prod", "P"),
    PREPROD("preprod", "PP"),
    RELEASE("release", "R"),
    DEBUG("debug", "D");

    companion object {
        fun getEnv(): TElvivexEnv {
            // Each entry's env is compared with the literal "prod". With the declared values the
            // first check matches, so PROD is returned.
            if ("prod" == PROD.env) return PROD
            if ("prod" == PREPROD.env) return PREPROD
            if ("prod" == RELEASE.env) return RELEASE
            return if ("prod" == DEBUG.env) DEBUG else UNKNOWN
        }
    }

    fun isDev(): Boolean {
        return this == PREPROD || this == DEBUG
    }

    fun enableFastAnimation(): Boolean {
        return this == DEBUG
    }

    fun enableCrashlytics(): Boolean {
        return !(this == DEBUG || this == PREPROD)
    }
}
