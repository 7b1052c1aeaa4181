/*
 * Test that loads the linked resource table from target/R.txt and compares each id in it with the
 * matching int field of the R class on the classpath, failing on the first difference.
 */
package com.ixrevel.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The checked-in R.java is compiled into the code, so each resource the app defines must keep its id. */
public class ResourceIdsTest {

    @Test
    public void everyLinkedResourceKeepsTheIdOfTheCheckedInR() throws Exception {
        Map<String, Integer> linked = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get("target/R.txt"))) {
            String[] part = line.split(" ");
            // Lines take the form "int type name 0x...". Styleable entries are skipped because
            // they hold arrays and attribute indexes, not resource ids.
            if (part[0].equals("int") && !part[1].equals("styleable")) {
                linked.put(part[1] + "/" + part[2], Integer.decode(part[3]));
            }
        }
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                Integer id = linked.get(type.getSimpleName() + "/" + field.getName());
                // Only int fields that also appear in R.txt are compared, so an entry present on
                // one side only is ignored rather than failed.
                if (id != null && field.getType() == int.class) {
                    assertEquals(type.getSimpleName() + "/" + field.getName(), (int) id, field.getInt(null));
                    checked++;
                }
            }
        }
        // Guards against a silent pass: if R.txt were empty or its format changed, nothing would
        // match and no assertion would run.
        assertTrue("too few resources found in the linked table: " + checked, checked > 500);
    }
}
