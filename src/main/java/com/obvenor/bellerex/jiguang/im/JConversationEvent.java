/*
 * Event that tells listeners a conversation was created, updated or deleted, carrying the affected
 * conversation along with the action.
 */
package com.obvenor.bellerex.jiguang.im;

public class JConversationEvent {

        public enum Action {
            create, update, delete
        }

        public Action action;
        public JConversation conversation;

        public JConversationEvent(Action action, JConversation conversation) {
            this.action = action;
            this.conversation = conversation;
        }

        public Action getAction() {
            return action;
        }

        public JConversation getConversation() {
            return conversation;
        }
    }
