/*
 * Checks by reflection that every int constant in R's nested classes has 0x7f as its top byte. It
 * also checks that each class has its own second byte, shared by all its fields, and that no value
 * repeats across R.
 */
package com.torrato.cbtrainingclub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RTest {

    @Test
    void idsFollowTheLayoutOfAaptIds() throws IllegalAccessException {
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Stays null until the first field, whose second byte then stands for the whole class;
            // a class with no fields claims no byte.
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                int id = field.getInt(null);
                // For 0x7f020001, shifting gives 0x7f02 and the mask leaves 0x02.
                int idTypeByte = (id >>> 16) & 0xff;
                assertEquals(0x7f, id >>> 24, name + " is not in the app's package");
                if (typeByte == null) {
                    typeByte = idTypeByte;
                    assertNull(typeOwners.put(typeByte, type.getSimpleName()),
                            type.getSimpleName() + " shares its type byte with another class");
                }
                assertEquals(typeByte, idTypeByte, name + " has another type byte than its class");
                assertNull(idOwners.put(id, name), name + " repeats the id of another resource");
            }
        }
        // Without this, an R with no nested classes or fields would pass every check.
        assertFalse(idOwners.isEmpty(), "R holds no ids");
    }
}
