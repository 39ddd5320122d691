/*
 * Checks every int constant in R's nested classes: top byte 0x7f, second byte shared within each
 * class, no value repeated anywhere.
 */
package dradenia.absgaa.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public final class RTest {
  @Test
  public void idsLieInThePackageShareTheirTypeAndAreUnique() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      assertTrue(type.getSimpleName() + " has no ids", fields.length > 0);
      // Shift binds before &, so 0x7f020001 gives 0x02, which every later field in this class must
      // match.
      int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
      for (Field field : fields) {
        int value = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name + " package", 0x7f, value >>> 24);
        assertEquals(name + " type", typeByte, value >>> 16 & 0xff);
        // One set spans all nested classes, so a value repeated across two classes also fails.
        assertTrue(name + " repeats an id", seen.add(value));
      }
    }
  }
}
