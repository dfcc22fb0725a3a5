package com.nordalix.PanelApps.util

/**
 * The private constructor means this class only holds the nested constants.
 */
class SystemConstants private constructor(){

    /**
     * Define o systema que vai ser apresentado para o usuário
     */
    object SYSTEM{

        /**
         * Nome do sistema
         */
        const val NAME = "voceopina"

        /**
         * Idioma padrão do Sistema
         */
        const val DEFAULT_LANGUAGE = "pt"
    }

}
