/*
 * Copies values from a JSONObject into an object's declared fields by reflection. The JSON key is
 * the field's JsonField value when present, else the field name. Strings, ints, longs and booleans
 * go through JsonParser's getters; List and Map fields get a fresh collection filled by fillList
 * or fillMap. Other field types with a public no-arg constructor are instantiated and filled by a
 * recursive parse. Missing keys leave defaults of null, 0, false or empty collections.
 */
package app.json;

import android.util.Log;

import annotation.JsonField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.LogUtils;

public final class ReflectionJsonParser {

    /**
     * Appends elements in index order as raw org.json values, so nested arrays or objects stay
     * JSONArray or JSONObject; a null or empty array leaves list unchanged.
     */
    public static void fillList( JSONArray jsonArray, ArrayList list )
    {
        if ( jsonArray != null && jsonArray.length() > 0 )
        {
            for ( int i = 0; i < jsonArray.length(); i++ )
            {
                try {
					list.add( jsonArray.get( i ));
				} catch (JSONException e) {
					e.printStackTrace();
					 Log.d(TAG, e.getMessage());
				}

            }
        }
    }
    
    /**
     * Copies each top-level pair as returned by get, without converting nested values; a null
     * jsonObject adds nothing.
     */
    public static void fillMap( HashMap hashMap, JSONObject jsonObject )
    {
        if ( jsonObject != null )
        {
            Iterator<String> keys = jsonObject.keys();

            while ( keys.hasNext() )
            {
                String  key = keys.next();
                Object  object;

                try
                {
                    object = jsonObject.get( key );
                    hashMap.put( key, object );
                }

                catch ( JSONException e )
                {
                    e.printStackTrace();
                    Log.d(TAG, e.getMessage());
                }
            }
        }
    }
    

    public static void parse(Class clazz, Object obj, JSONObject jsonObject) {
        // Only this class's own fields are visited, so inherited fields stay untouched.
        Field[] fields = clazz.getDeclaredFields();

        if (fields.length > 0) {
            for (Field f : fields) {
                try {
                    String name;

                    //first we will search for the annotation
                    JsonField jsonField = f.getAnnotation(JsonField.class);

                    if (jsonField != null) {
                        //json field name
                        name = jsonField.value();

                    } else {
                        //we assume that it has the same name as the json field
                        name = f.getName();
                    }
                    
                    Class<?>    fieldClass = f.getType();

                    // Lets f.set write private fields; otherwise it throws IllegalAccessException,
                    // which is logged below.
                    f.setAccessible(true);

                    // The test asks whether the field accepts a String, so an Object or
                    // CharSequence field also lands here, and branch order decides which type
                    // wins.
                    if (fieldClass.isAssignableFrom(String.class)) {
                        f.set(obj, JsonParser.getString(jsonObject, name));
                    } 
                    else if (fieldClass.isAssignableFrom(int.class)) {
                        // Only primitive int matches; an Integer field falls to the nested branch
                        // and, lacking a public no-arg constructor, is left unchanged.
                        f.set(obj, JsonParser.getInt(jsonObject, name, 0));
                    } 
                    
                    else if (fieldClass.isAssignableFrom(List.class)) {
                        List list = new ArrayList();

                        fillList( JsonParser.getJSONArray(jsonObject, name), (ArrayList) list );

                        f.set(obj, list);
                    } 
                    else if (fieldClass.isAssignableFrom(Map.class)) {
                        Map map = new HashMap();

                        fillMap( (HashMap) map, JsonParser.getJSONObject(jsonObject, name) );

                        f.set(obj, map);
                    }
                    else if (fieldClass.isAssignableFrom(Long.class) || fieldClass.isAssignableFrom(long.class)) {
                        // Both Long and long land here; f.set boxes the value or unwraps it for a
                        // primitive field.
                        f.set(obj, JsonParser.getLong(jsonObject, name, 0));
                    } 
                    
                    else if (fieldClass.isAssignableFrom(Boolean.TYPE)) {
                        f.set(obj, JsonParser.getBoolean(jsonObject, name, false));
                    } 
                    
                    else {
                        // nested object: instantiate through a no-arg constructor and fill it recursively
                        Constructor[] constructors = fieldClass.getConstructors();

                        for (Constructor constructor : constructors) {
                            Class[] paramTypes = constructor.getParameterTypes();

                            if (paramTypes.length == 0) {
                                Object child = fieldClass.newInstance();
                                // A missing key gives null here, so the recursive parse leaves
                                // every child field at its default.
                                JSONObject value = JsonParser.getJSONObject(jsonObject, name);

                                parse(child.getClass(), child, value);
                                f.set(obj, child);
                                
                                break;
                            }
                        }

                        continue;
                    }
                } catch (IllegalAccessException e) {
                    LogUtils.e(TAG, e);
                    Log.e(TAG, e.getMessage());
                } catch (InstantiationException e) {
                    LogUtils.e(TAG, e);
                    Log.e(TAG, e.getMessage());
                }
            }
        } else {
            Log.d(TAG, "Not a class with a field.");
        }
    }

    private static final String TAG = "ReflectionConstructor";
}
