// Replacement of the B4J runtime class anywheresoftware.b4a.randomaccessfile.B4XSerializator, written from this
// program's calls. Own format (both ends are this program), DataOutputStream-based, one tag byte per value:
//   0 null | 1 String (writeUTF-like: int length + UTF-8 bytes) | 2 Integer | 3 Long | 4 Double | 5 Float | 6 Boolean
//   7 Short | 8 Byte | 9 Character | 10 byte[] (int length + bytes)
//   11 array: component class name (String) + int length + values | 12 List: int size + values
//   13 Map: int size + (key, value)* | 14 program type: class name (String) + int field count + (name String, value)*
// Wrappers (List, Map ...) are stored as their wrapped object; a program type's public fields are written by
// reflection and read back into a new instance (wrapper-typed fields are wrapped again). Lists read back as
// java.util.ArrayList, Maps as Map.MyMap. A type whose class is unknown when reading comes back as a MyMap of its
// fields plus "__type".
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Only the two blocking conversions exist here; the B4X class also has ConvertObjectToBytesAsync
 * and ConvertBytesToObjectAsync, which finish through events, and this stub has neither.
 */
public class B4XSerializator {
    public byte[] ConvertObjectToBytes(Object o) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        write(out, o);
        out.flush();
        return bytes.toByteArray();
    }

    public Object ConvertBytesToObject(byte[] data) throws IOException {
        return read(new DataInputStream(new ByteArrayInputStream(data)));
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    private static void write(DataOutputStream out, Object o) throws IOException {
        o = AbsObjectWrapper.unwrap(o);
        if (o == null) {
            out.writeByte(0);
        } else if (o instanceof String) {
            out.writeByte(1);
            writeString(out, (String) o);
        } else if (o instanceof Integer) {
            out.writeByte(2);
            out.writeInt((Integer) o);
        } else if (o instanceof Long) {
            out.writeByte(3);
            out.writeLong((Long) o);
        } else if (o instanceof Double) {
            out.writeByte(4);
            out.writeDouble((Double) o);
        } else if (o instanceof Float) {
            out.writeByte(5);
            out.writeFloat((Float) o);
        } else if (o instanceof Boolean) {
            out.writeByte(6);
            out.writeBoolean((Boolean) o);
        } else if (o instanceof Short) {
            out.writeByte(7);
            out.writeShort((Short) o);
        } else if (o instanceof Byte) {
            out.writeByte(8);
            out.writeByte((Byte) o);
        } else if (o instanceof Character) {
            out.writeByte(9);
            out.writeChar((Character) o);
        } else if (o instanceof byte[]) {
            out.writeByte(10);
            out.writeInt(((byte[]) o).length);
            out.write((byte[]) o);
        } else if (o.getClass().isArray()) {
            out.writeByte(11);
            writeString(out, o.getClass().getComponentType().getName());
            int n = Array.getLength(o);
            out.writeInt(n);
            for (int i = 0; i < n; i++)
                write(out, Array.get(o, i));
        } else if (o instanceof java.util.List) {
            out.writeByte(12);
            java.util.List<?> l = (java.util.List<?>) o;
            out.writeInt(l.size());
            for (Object item : l)
                write(out, item);
        } else if (o instanceof java.util.Map) {
            out.writeByte(13);
            java.util.Map<?, ?> m = (java.util.Map<?, ?>) o;
            out.writeInt(m.size());
            for (java.util.Map.Entry<?, ?> e : m.entrySet()) {
                write(out, e.getKey());
                write(out, e.getValue());
            }
        } else {
            out.writeByte(14);
            writeString(out, o.getClass().getName());
            ArrayList<Field> fields = new ArrayList<Field>();
            for (Field f : o.getClass().getFields())
                if (!Modifier.isStatic(f.getModifiers()))
                    fields.add(f);
            out.writeInt(fields.size());
            for (Field f : fields) {
                writeString(out, f.getName());
                try {
                    write(out, f.get(o));
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    private static Object read(DataInputStream in) throws IOException {
        int tag = in.readByte();
        switch (tag) {
        case 0: return null;
        case 1: return readString(in);
        case 2: return in.readInt();
        case 3: return in.readLong();
        case 4: return in.readDouble();
        case 5: return in.readFloat();
        case 6: return in.readBoolean();
        case 7: return in.readShort();
        case 8: return in.readByte();
        case 9: return in.readChar();
        case 10: {
            byte[] b = new byte[in.readInt()];
            in.readFully(b);
            return b;
        }
        case 11: {
            Class<?> component = classFor(readString(in));
            int n = in.readInt();
            Object array = Array.newInstance(component, n);
            for (int i = 0; i < n; i++)
                Array.set(array, i, BA.convert(read(in), component));
            return array;
        }
        case 12: {
            int n = in.readInt();
            ArrayList<Object> l = new ArrayList<Object>(n);
            for (int i = 0; i < n; i++)
                l.add(read(in));
            return l;
        }
        case 13: {
            int n = in.readInt();
            Map.MyMap m = new Map.MyMap();
            for (int i = 0; i < n; i++)
                m.put(read(in), read(in));
            return m;
        }
        case 14: return readType(in);
        default: throw new IOException("B4XSerializator: unknown tag " + tag);
        }
    }

    private static Object readType(DataInputStream in) throws IOException {
        String name = readString(in);
        int n = in.readInt();
        Object o = null;
        try {
            o = Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // unknown type: read its fields into a map
        }
        Map.MyMap fields = new Map.MyMap();
        for (int i = 0; i < n; i++) {
            String fieldName = readString(in);
            Object value = read(in);
            if (o == null) {
                fields.put(fieldName, value);
                continue;
            }
            try {
                Field f = o.getClass().getField(fieldName);
                f.set(o, BA.convert(value, f.getType()));
            } catch (ReflectiveOperationException e) {
                // field no longer exists
            }
        }
        if (o == null) {
            fields.put("__type", name);
            return fields;
        }
        return o;
    }

    private static Class<?> classFor(String name) {
        Class<?> primitive = BA.primitiveNamed(name);
        if (primitive != null)
            return primitive;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return Object.class;
        }
    }
}
