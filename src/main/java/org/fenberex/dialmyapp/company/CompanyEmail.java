/*
 * Entry at one index of the profile's "emails" array.
 */
package org.fenberex.dialmyapp.company;

public class CompanyEmail extends CompanyNameItem {
    public CompanyEmail(CompanyProfile profile, int index) {
        super(profile, "emails", index);
    }

}
