/*
 * Data JDBC slice test that saves StringId and LongId entities with no id set, expects them to be
 * stored and found with ids, and expects an id set by the caller to be kept.
 */
package com.braletor.core.data.listener;

import com.braletor.core.data.common.LongId;
import com.braletor.core.data.common.StringId;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.data.jdbc.DataJdbcTest;
import org.springframework.context.annotation.Import;
import org.springframework.data.annotation.Id;
import org.springframework.data.jdbc.core.JdbcAggregateTemplate;

import static org.junit.jupiter.api.Assertions.*;

@DataJdbcTest
class BeforeSaveApplicationListenerTest {
    /**
     * Imports the listener so that it is registered in this test's context.
     */
    @SpringBootApplication
    @Import(BeforeSaveApplicationListener.class)
    static class App {
    }

    static class S implements StringId {
        @Id
        String id;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
    }

    static class L implements LongId {
        @Id
        Long id;
        public Long getId() { return id; }
        public void setId(Long id) { this.id = id; }
    }

    @Autowired
    JdbcAggregateTemplate template;

    @Test
    void fillsMissingIds() {
        // 36 is the length of a UUID string, so the saved S must have been given a UUID-style id.
        assertEquals(36, template.findById(template.save(new S()).id, S.class).id.length());
        template.save(new L());
        template.save(new L());
        // Both id-less L saves must insert separate rows.
        assertEquals(2, template.count(L.class));
        L own = new L();
        own.id = 7L;
        // Spring Data JDBC treats save with a non-null id as an update, so insert is needed to
        // store a new row whose id the caller chose.
        template.insert(own);
        assertNotNull(template.findById(7L, L.class));
    }
}
