/*
 * Inherits every BankAccount field unchanged, giving responses their own deserialization type.
 */
package com.elvivex.partner.networking.models.bankaccount

class BankAccountResponse : BankAccount()
