/*
 * Stand-in for Firebase Realtime Database's object mapping and ordering (not public API): turns what
 * the app writes (maps, lists, numbers, dates, beans) into tree nodes and reads nodes back into
 * declared types. A node is a String, Boolean, Long, Double or a non-empty TreeMap in key order.
 */
package com.google.firebase.database;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Mapper {
    /**
     * Firebase key order: keys that read as 32-bit ints come first, by value, then the others as strings.
     */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        return x != null ? -1 : y != null ? 1 : a.compareTo(b);
    };

    private Mapper() {
    }

    private static Integer asInt(String key) {
        try {
            Integer n = Integer.valueOf(key);
            return n.toString().equals(key) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts.toArray(new String[0]);
    }

    /**
     * The node at path under node, or null.
     */
    static Object at(Object node, String... path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /**
     * The child keys of node, ordered by key or, when orderBy is set, by that child's value
     * (missing, false, true, numbers, strings, objects), ties by key.
     */
    @SuppressWarnings("unchecked")
    static List<String> keys(Object node, String orderBy) {
        if (!(node instanceof Map)) {
            return new ArrayList<>();
        }
        Map<String, Object> map = (Map<String, Object>) node;
        List<String> keys = new ArrayList<>(map.keySet());
        if (orderBy != null) {
            String[] by = split(orderBy);
            keys.sort((a, b) -> {
                Object x = at(map.get(a), by), y = at(map.get(b), by);
                int c = Integer.compare(rank(x), rank(y));
                if (c == 0 && x instanceof Number) {
                    c = Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
                } else if (c == 0 && x instanceof String) {
                    c = ((String) x).compareTo((String) y);
                }
                return c;
            });
        }
        return keys;
    }

    private static int rank(Object v) {
        if (v instanceof Boolean) {
            return (Boolean) v ? 2 : 1;
        }
        return v == null ? 0 : v instanceof Number ? 3 : v instanceof String ? 4 : 5;
    }

    /**
     * The tree node for value; null when it holds nothing.
     */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Any key is turned into a string with String.valueOf, where Firebase's mapper
                // refuses maps whose keys are not strings.
                put(map, String.valueOf(e.getKey()), e.getValue());
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                put(map, String.valueOf(i++), item);
            }
        } else {
            // An array lands in this bean branch, has no getters or public fields to read, and so
            // writes as nothing, where Firebase throws for arrays.
            Class<?> c = value.getClass();
            try {
                for (Method m : c.getMethods()) {
                    String name = property(m);
                    if (name != null && !excluded(c, name, m)) {
                        put(map, name, access(m).invoke(value));
                    }
                }
                for (Field f : c.getFields()) {
                    int mod = f.getModifiers();
                    if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !map.containsKey(f.getName())
                            && !excluded(c, f.getName(), null)) {
                        put(map, f.getName(), f.get(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot write an object of " + c.getName(), e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        Object node = toTree(value);
        if (node != null) {
            map.put(key, node);
        }
    }

    /**
     * The property a public getter (getX / isX) reads, or null when m is no getter.
     */
    private static String property(Method m) {
        String n = m.getName();
        Class<?> type = m.getReturnType();
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length > 0 || m.isBridge()
                || m.isSynthetic() || m.getDeclaringClass() == Object.class || type == void.class) {
            return null;
        }
        int p = n.startsWith("get") ? 3 : n.startsWith("is") && (type == boolean.class || type == Boolean.class) ? 2 : 0;
        return p == 0 || n.length() == p ? null : Character.toLowerCase(n.charAt(p)) + n.substring(p + 1);
    }

    private static boolean excluded(Class<?> c, String name, Method m) {
        Field f = field(c, name);
        return m != null && m.isAnnotationPresent(Exclude.class) || f != null && f.isAnnotationPresent(Exclude.class);
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                    return f;
                }
            }
        }
        return null;
    }

    private static <A extends AccessibleObject> A access(A member) {
        try {
            member.setAccessible(true);
        } catch (RuntimeException e) {
            // a public member of a public class needs no help
        }
        return member;
    }

    /**
     * The node as plain Java: Map (LinkedHashMap, key order), List (keys 0..n-1), Long, Double, String, Boolean.
     */
    @SuppressWarnings("unchecked")
    static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        int i = 0;
        boolean list = true;
        // Only keys exactly 0 to n-1 make a List, so {"0": a, "2": b} stays a Map here, whereas
        // Firebase also returns a List with null gaps when more than half the slots up to the
        // largest key are filled.
        for (String key : map.keySet()) {
            list &= key.equals(String.valueOf(i++));
        }
        if (list) {
            List<Object> out = new ArrayList<>();
            for (Object v : map.values()) {
                out.add(plain(v));
            }
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(e.getKey(), plain(e.getValue()));
        }
        return out;
    }

    /**
     * The node read into type: wrappers and primitives, String, Boolean, Date (from its time),
     * List / Map (generic element types honoured) or a bean; null for a missing node.
     */
    @SuppressWarnings("unchecked")
    static Object convert(Object node, Type type) {
        Class<?> raw = raw(type);
        if (node == null || raw == Object.class) {
            return plain(node);
        }
        if (!(node instanceof Map)) {
            return leaf(node, raw);
        }
        Map<String, Object> map = (Map<String, Object>) node;
        if (raw.isAssignableFrom(LinkedHashMap.class)) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                out.put(e.getKey(), convert(e.getValue(), typeArgument(type, 1)));
            }
            return out;
        }
        // Any map node is read into a List from its values in key order, where Firebase requires
        // array-shaped data for a List.
        if (raw.isAssignableFrom(ArrayList.class)) {
            List<Object> out = new ArrayList<>();
            for (Object v : map.values()) {
                out.add(convert(v, typeArgument(type, 0)));
            }
            return out;
        }
        return bean(map, raw);
    }

    private static Object leaf(Object node, Class<?> raw) {
        if (node instanceof Number) {
            Number n = (Number) node;
            if (raw == int.class || raw == Integer.class) {
                // Numbers are narrowed without range checks, so 3000000000 read as int gives
                // -1294967296, where Firebase throws for values outside the 32-bit range.
                return n.intValue();
            } else if (raw == long.class || raw == Long.class) {
                return n.longValue();
            } else if (raw == double.class || raw == Double.class) {
                return n.doubleValue();
            } else if (raw == float.class || raw == Float.class) {
                return n.floatValue();
            } else if (raw == short.class || raw == Short.class) {
                return n.shortValue();
            } else if (raw == byte.class || raw == Byte.class) {
                return n.byteValue();
            } else if (raw == Date.class) {
                return new Date(n.longValue());
            }
        }
        if (raw == boolean.class && node instanceof Boolean || raw.isInstance(node)) {
            return node;
        }
        throw new RuntimeException("Failed to convert a value of type " + node.getClass().getName() + " to " + raw.getName());
    }

    private static Object bean(Map<String, Object> map, Class<?> c) {
        try {
            Constructor<?> constructor = access(c.getDeclaredConstructor());
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                String name = e.getKey();
                Field f = field(c, name);
                Method setter = setter(c, name);
                if (excluded(c, name, setter)) {
                    continue;
                }
                // A key with neither setter nor field is skipped without a word, where Firebase
                // logs a warning that no setter or field was found.
                if (setter != null && (f == null || concrete(setter.getParameterTypes()[0]))) {
                    access(setter).invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (f != null) {
                    access(f).set(bean, convert(e.getValue(), f.getGenericType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot read a value into " + c.getName(), e);
        }
    }

    private static Method setter(Class<?> c, String name) {
        String wanted = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : c.getMethods()) {
            if (m.getName().equals(wanted) && m.getParameterTypes().length == 1 && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    private static boolean concrete(Class<?> type) {
        return type.isPrimitive() || type.isAssignableFrom(ArrayList.class) || type.isAssignableFrom(LinkedHashMap.class)
                || !type.isInterface() && !Modifier.isAbstract(type.getModifiers());
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            return index < args.length ? args[index] : Object.class;
        }
        return Object.class;
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return raw(((ParameterizedType) type).getRawType());
        } else if (type instanceof WildcardType) {
            return raw(((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof TypeVariable) {
            return raw(((TypeVariable<?>) type).getBounds()[0]);
        }
        return Object.class;
    }
}
