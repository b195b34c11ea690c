/*
 * Response type that reuses the User model unchanged for booked training.
 */
package com.elvivex.partner.networking.models.onboarding

import com.elvivex.partner.networking.models.auth.user.User

class BookTrainingResponse : User()
