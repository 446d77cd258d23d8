/*
 * Entry at one index of the profile's "addresses" array.
 */
package org.fenberex.dialmyapp.company;

public class CompanyAddress extends CompanyNameItem {
    public CompanyAddress(CompanyProfile profile, int index) {
        super(profile, "addresses", index);
    }
}
