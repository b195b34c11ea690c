/*
 * Turns a nullable numeric id into one of five onboarding steps, numbered 1 to 5 in declaration
 * order, or into NA.
 */
package com.elvivex.partner.types

enum class TOnboardingStep(var id: Int) {
        NA(-1),
        LEAD_FORM(1),
        LEAD_FORM_ACCEPTED(2),
        INTERVIEW_SCHEDULED(3),
        INTERVIEW_FINISHED(4),
        PROFILE_DETAILS_SENT(5);

    companion object {
        fun getTypeFromId(id: Int?): TOnboardingStep {
            // Null short-circuits to NA. Ids outside 1 to 5, such as 0 or 6, also end at NA.
            if (id == null) return NA
            if (id == LEAD_FORM.id) return LEAD_FORM
            if (id == LEAD_FORM_ACCEPTED.id) return LEAD_FORM_ACCEPTED
            if (id == INTERVIEW_SCHEDULED.id) return INTERVIEW_SCHEDULED
            if (id == INTERVIEW_FINISHED.id) return INTERVIEW_FINISHED
            return if (id == PROFILE_DETAILS_SENT.id) PROFILE_DETAILS_SENT else NA
        }
    }
}
