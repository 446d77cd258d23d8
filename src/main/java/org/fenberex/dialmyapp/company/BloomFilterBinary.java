/*
 * Adapts a Guava Bloom filter of strings to MembershipFilter and passes each membership query
 * straight to the wrapped filter.
 */
package org.fenberex.dialmyapp.company;

import dalrolia.MembershipFilter;

import com.google.common.hash.BloomFilter;

public class BloomFilterBinary implements MembershipFilter {
    BloomFilter<String> filter;

    public BloomFilterBinary(BloomFilter<String> filter) {
        this.filter = filter;
    }

    @Override
    public boolean mightContain(String nonlocalName) {
        return filter.mightContain(nonlocalName);
    }
}
