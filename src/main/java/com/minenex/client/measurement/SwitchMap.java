/*
 * An int table, sized by the length of EnumValues.values(5), that maps index 0 to 5 and indexes 1
 * to 4 to themselves. Any further index holds 0, and the table needs at least five entries.
 */
package com.minenex.client.measurement;

import com.minenex.client.enums.EnumValues;

final class SwitchMap
{
  static final int[] ORDINAL_MAP = new int[EnumValues.values(5).length];
  
  static
  {
    try
    {
      ORDINAL_MAP[1] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      ORDINAL_MAP[2] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      ORDINAL_MAP[3] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      ORDINAL_MAP[4] = 4;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      ORDINAL_MAP[0] = 5;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
