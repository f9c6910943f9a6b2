// Stand-in for play-services-ads' bundled Tink (not served here): KeyTemplate proto builder.
package com.google.android.gms.internal.ads;

public final class ri1 {
    private final si1 template;

    ri1(si1 template) {
        this.template = template;
    }

    public void h(String typeUrl) {
        template.typeUrl = typeUrl;
    }

    public void i(lk1 value) {
        template.value = value;
    }

    public void g(lj1 prefix) {
        template.prefix = prefix;
    }

    public Object d() {
        return template;
    }
}
