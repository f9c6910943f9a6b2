/*
 * Holds output-side configuration on top of BaseContext: a feature bitmask, a printer and four
 * generator and format flag words. The public constructor starts from defaults: the feature bits
 * collected from OutputFeature, the shared DEFAULT_PRINTER and zero for every flag word. withIndex
 * uses the copy constructor, which keeps the source's flags and printer and hands the index to
 * BaseContext. resolveAccessor turns a JavaType into a BeanDescriptor.
 */
package app.mapping;

import com.fasterxml.jackson.databind.JavaType;

import app.config.BaseContext;
import app.config.MapperSettings;
import app.config.OverrideTable;
import app.config.SharedSettings;
import app.output.OutputPrinter;
import app.printing.DefaultPrinter;
import app.serialization.BeanDescriptor;
import app.serialization.ClassInfo;
import app.serialization.ClassInspector;
import app.serialization.MixInSource;
import app.serialization.PropertyCollector;
import app.subtypes.SubtypeRegistry;
import app.util.NameCache;

public final class ConfiguredContext extends BaseContext {
    public static final DefaultPrinter DEFAULT_PRINTER = new DefaultPrinter();
    /**
     * Computed once at class load from OutputFeature and shared by every context made with the
     * public constructor.
     */
    public static final int DEFAULT_FEATURE_FLAGS = MapperSettings.collectDefaults(OutputFeature.class);
    public final int featureFlags;
    public final OutputPrinter printer;
    public final int generatorFlags;
    public final int generatorMask;
    public final int formatFlags;
    public final int formatMask;

    public ConfiguredContext(SharedSettings settings, SubtypeRegistry subtypes, MixInSource mixIns, NameCache rootNames, OverrideTable overrides) {
        super(settings, subtypes, mixIns, rootNames, overrides);
        this.featureFlags = DEFAULT_FEATURE_FLAGS;
        this.printer = DEFAULT_PRINTER;
        this.generatorFlags = 0;
        this.generatorMask = 0;
        this.formatFlags = 0;
        this.formatMask = 0;
    }

    /**
     * This context's own flag values are passed along, so only the index differs in the copy.
     */
    public final BaseContext withIndex(int index) {
        return new ConfiguredContext(this, index, this.featureFlags, this.generatorFlags, this.generatorMask, this.formatFlags, this.formatMask);
    }

    public final BeanDescriptor resolveAccessor(JavaType type) {
        ((ClassInspector) baseSettings.classInspector).getClass();
        // Tries three sources in order and stops at the first non-null one: a descriptor for a
        // standard type, then one for a collection type, then a full property scan of the resolved
        // class.
        BeanDescriptor descriptor = ClassInspector.describeStandardType(type, this);
        if (descriptor == null) {
            descriptor = ClassInspector.describeCollectionType(type, this);
            if (descriptor == null) {
                ClassInfo classInfo = ClassInspector.resolveClassInfo(this, type, this);
                PropertyCollector collector = new PropertyCollector(type, this, classInfo, "set", true);
                descriptor = new BeanDescriptor(collector);
            }
        }
        return descriptor;
    }

    public final boolean isEnabled(OutputFeature feature) {
        // True when any bit of the feature's mask is set in featureFlags. For example, a mask of
        // 0b100 against flags 0b110 gives true, and against 0b011 gives false.
        return (feature.mask & this.featureFlags) != 0;
    }

    public ConfiguredContext(ConfiguredContext context, int index, int featureFlags, int generatorFlags, int generatorMask, int formatFlags, int formatMask) {
        super(context, index);
        this.featureFlags = featureFlags;
        // The printer always comes from the source context; no parameter can replace it.
        this.printer = context.printer;
        this.generatorFlags = generatorFlags;
        this.generatorMask = generatorMask;
        this.formatFlags = formatFlags;
        this.formatMask = formatMask;
    }
}
