// Stand-in for the game (Minecraft 1.16.5): the base attribute values of an entity type.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one base number per attribute; the game's map keeps full attribute instances that can
 * carry modifiers.
 */
public class AttributeModifierMap {
    private final Map<Attribute, Double> values;

    public AttributeModifierMap(Map<Attribute, Double> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** Host: the base values, in the order they were added. */
    public Map<Attribute, Double> getValues() {
        return values;
    }

    /** Host: fresh instances for one entity. */
    public Map<Attribute, ModifiableAttributeInstance> createInstances() {
        Map<Attribute, ModifiableAttributeInstance> m = new LinkedHashMap<>();
        for (Map.Entry<Attribute, Double> e : values.entrySet()) {
            m.put(e.getKey(), new ModifiableAttributeInstance(e.getKey(), e.getValue()));
        }
        return m;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static MutableAttribute func_233803_a_() {
        return new MutableAttribute();
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public MutableAttribute func_233814_a_(Attribute attribute) {
            return func_233815_a_(attribute, attribute.func_111110_b());
        }

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(values);
        }
    }
}
