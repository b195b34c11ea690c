/*
 * Training availability response, parsed with the same shape as VisitsAvailabilities.
 */
package com.elvivex.partner.networking.models.onboarding

import com.elvivex.partner.networking.models.VisitsAvailabilities

class TrainingAvailabilityResponse : VisitsAvailabilities()
