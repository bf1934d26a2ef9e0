/*
 * Stand-in for the Tulio library and its Elasticsearch server (see README): indexes are kept as
 * plain files under the folder named by the system property tulio.data.
 */
package com.pablocalleja.tulio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * An index is a folder under tulio.data (default tulio-data), a document type a folder in it, and
 * each stored document a numbered .properties file there.
 */
public final class IndexStore {

    private static final String DOCUMENT_SUFFIX = ".properties";

    private IndexStore() {
    }

    public static File folder(String index, String... type) {
        File folder = new File(System.getProperty("tulio.data", "tulio-data"), index);
        return type.length == 0 ? folder : new File(folder, type[0]);
    }

    /** Deletes a folder with all it holds. */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The class's DocumentName, or its simple name where that is empty; null if not annotated. */
    public static String typeName(Class<?> type, Class<? extends Annotation> objectAnnotation) {
        Annotation annotation = type.getAnnotation(objectAnnotation);
        if (annotation == null) {
            return null;
        }
        String name = (String) value(annotation, "DocumentName");
        return name.isEmpty() ? type.getSimpleName() : name;
    }

    public static Object value(Annotation annotation, String member) {
        try {
            return annotation.annotationType().getMethod(member).invoke(annotation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The name of the field that carries the identifier annotation. */
    public static String identifierName(Class<?> type, Class<? extends Annotation> identifier) {
        for (Field field : type.getFields()) {
            if (field.isAnnotationPresent(identifier)) {
                return field.getName();
            }
        }
        return null;
    }

    /** Stores the identifier and annotated fields of an object of an annotated class. */
    public static void persist(String index, Object object, Class<? extends Annotation> objectAnnotation,
            Class<? extends Annotation> identifier, Class<? extends Annotation> annotatedField) {
        String type = typeName(object.getClass(), objectAnnotation);
        if (type == null) {
            return;
        }
        Properties document = new Properties();
        try {
            for (Field field : object.getClass().getFields()) {
                Object value = field.get(object);
                if (value != null && (field.isAnnotationPresent(identifier) || field.isAnnotationPresent(annotatedField))) {
                    document.setProperty(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        store(index, type, document);
    }

    /** Adds a document as the next numbered file of its type. */
    public static void store(String index, String type, Map<Object, Object> document) {
        File folder = folder(index, type);
        folder.mkdirs();
        write(document, new File(folder, (documentFiles(index, type).length + 1) + DOCUMENT_SUFFIX));
    }

    public static void write(Map<Object, Object> content, File file) {
        Properties properties = new Properties();
        properties.putAll(content);
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The document files of a type, in the order they were stored; none if the type has no folder. */
    private static File[] documentFiles(String index, String type) {
        File[] files = folder(index, type).listFiles((dir, name) -> name.endsWith(DOCUMENT_SUFFIX));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, Comparator.comparingInt(
                (File file) -> Integer.parseInt(file.getName().replace(DOCUMENT_SUFFIX, ""))));
        return files;
    }

    /** The documents of a type, in the order they were stored. */
    public static List<Properties> load(String index, String type) {
        List<Properties> documents = new ArrayList<>();
        for (File file : documentFiles(index, type)) {
            Properties document = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                document.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            documents.add(document);
        }
        return documents;
    }
}
