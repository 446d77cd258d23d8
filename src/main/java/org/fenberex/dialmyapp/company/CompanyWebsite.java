/*
 * Represents one entry of a profile's "websites" list, selected by index.
 */
package org.fenberex.dialmyapp.company;

public class CompanyWebsite extends CompanyNameItem {


	public CompanyWebsite(CompanyProfile profile, int index) {
		super(profile, "websites", index);
	}

}
