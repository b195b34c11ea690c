/*
 * Enumerates application document types, each with a numeric type code and a translation key.
 * getType turns a nullable code back into a constant. getFiles builds a fixed list of four
 * ApplicationFile entries by passing each named type's code and translated label to
 * ApplicationFile.Companion.getAsFixed. NA and OTHER_TYPE are left out of that list.
 */
package com.elvivex.partner.types;

import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.networking.models.auth.user.ApplicationFile;

import java.util.ArrayList;

public enum TApplicationFiles {
    NA(-2, ""),
    BANK_DEPOSIT(1, "BankDeposit"),
    PROOF_OF_EMPLOYEMENT(2, "ProofOfEmployment"),
    INCOME_PROOF(3, "IncomeProof"),
    LANDLORD_REFERENCE(4, "LandlordReference"),
    OTHER_TYPE(99, "");

    public final int type;
    public final String translationKey;

    TApplicationFiles(int newType, String newTranslationKey) {
        this.type = newType;
        this.translationKey = newTranslationKey;
    }

    public boolean isOfType(Integer role) {
        // The null check must come first because this.type == role unboxes role; a null role gives
        // false instead of an exception.
        return role != null && this.type == role;
    }

    public static TApplicationFiles getType(Integer type) {
        // 99 returns OTHER_TYPE, while null or any unlisted code, such as 5, returns NA.
        if (type == null) return NA;
        else if (BANK_DEPOSIT.type == type) return BANK_DEPOSIT;
        else if (PROOF_OF_EMPLOYEMENT.type == type) return PROOF_OF_EMPLOYEMENT;
        else if (INCOME_PROOF.type == type) return INCOME_PROOF;
        else if (LANDLORD_REFERENCE.type == type) return LANDLORD_REFERENCE;
        else if (OTHER_TYPE.type == type) return OTHER_TYPE;
        else return NA;
    }

    public static ArrayList<ApplicationFile> getFiles() {
        ArrayList<ApplicationFile> items = new ArrayList<>();

        items.add(BANK_DEPOSIT.getApplicationFileItem());
        items.add(PROOF_OF_EMPLOYEMENT.getApplicationFileItem());
        items.add(INCOME_PROOF.getApplicationFileItem());
        items.add(LANDLORD_REFERENCE.getApplicationFileItem());

        return items;
    }

    private ApplicationFile getApplicationFileItem() {
        return ApplicationFile.Companion.getAsFixed(this.type, TranslationsSSOT.INSTANCE.getValueForKey(this.translationKey));
    }
}
