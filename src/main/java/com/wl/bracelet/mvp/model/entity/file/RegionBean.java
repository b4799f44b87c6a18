/*
 * Three-level tree of id, name and pid nodes. Each level's child list holds the next nested type.
 * The innermost type declares no child list, so the tree stops at three levels.
 */
package com.wl.bracelet.mvp.model.entity.file;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class RegionBean {
    /**
     * id : 1
     * name : 中国
     * pid : 0
     * child : [{"id":1,"name":"浙江省","pid":1,"child":[{"id":1,"name":"浙江省","pid":1},{"id":502,"name":"安徽省","pid":1}]}]
     */

    private Integer id;
    private String name;
    /**
     * The top level uses Integer, so an absent id or pid stays null. The nested levels use int,
     * which defaults to 0.
     */
    private Integer pid;
    private List<ChildBeanX> child;


    @NoArgsConstructor
    @Data
    public static class ChildBeanX {


        /**
         * id : 1
         * name : 浙江省
         * pid : 1
         * child : [{"id":1,"name":"浙江省","pid":1},{"id":502,"name":"安徽省","pid":1}]
         */

        private int id;
        private String name;
        private int pid;
        private List<ChildBean> child;

        /**
         * Leaf level, with no child field.
         */
        @NoArgsConstructor
        @Data
        public static class ChildBean {

            /**
             * id : 1
             * name : 浙江省
             * pid : 1
             */
            private int id;
            private String name;
            private int pid;
        }
    }
}
