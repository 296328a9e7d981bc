/*
 * Fills in missing primary keys before Spring Data Relational saves an aggregate. For each save
 * action carrying an entity with a generated id, a null string id gets a UUID from PKGenerator and
 * a null long id gets a generated number, while ids already set stay unchanged.
 */
package com.braletor.core.data.listener;

import com.braletor.core.data.common.LongId;
import com.braletor.core.data.common.StringId;
import com.braletor.core.util.PKGenerator;

import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationListener;
import org.springframework.data.relational.core.conversion.DbAction;
import org.springframework.data.relational.core.mapping.event.BeforeSaveEvent;

public class BeforeSaveApplicationListener implements ApplicationListener<BeforeSaveEvent<Object>> {
    @Override
    public void onApplicationEvent(@NotNull BeforeSaveEvent<Object> event) {
        event.getAggregateChange().forEachAction(action -> {
            // Only WithGeneratedId actions expose the entity here, so all other action kinds are
            // skipped.
            if (!(action instanceof DbAction.WithGeneratedId))
                return;

            Object entity = ((DbAction.WithGeneratedId) action).getEntity();
            if (entity instanceof StringId) {
                StringId stringId = (StringId)entity;
                if(stringId.getId()==null)
                {
                    stringId.setId(PKGenerator.uuid());
                }
            }
            // This is not else-if, so an entity implementing both StringId and LongId gets both
            // ids filled.
            if (entity instanceof LongId){
                LongId longId = (LongId)entity;
                if(longId.getId()==null)
                {
                    longId.setId(PKGenerator.id());
                }
            }
        });
    }
}
