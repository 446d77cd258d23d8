package org.fenberex.dialmyapp.company;

import dalrolia.MembershipFilter;

import org.fenberex.callmyapp.hash.BloomFilter;

/**
 * Adapts the org.fenberex.callmyapp.hash Bloom filter, built from JSON data, to MembershipFilter.
 */
public class BloomFilterJson implements MembershipFilter {
    BloomFilter<String> filter;

    public BloomFilterJson(BloomFilter<String> filter) {
        this.filter = filter;
    }

    @Override
    public boolean mightContain(String nonlocalName) {
        return filter.mightContain(nonlocalName);
    }
}
